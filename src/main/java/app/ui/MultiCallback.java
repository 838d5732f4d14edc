/*
 * One instance fills whichever callback role it is registered for, and picks its behaviour from
 * the target and the kind. b stores a completer on its target and returns a label string. j
 * returns the task's m() result when q() is true, and the target otherwise. c delegates to the
 * target's n(). d and onChanged branch on kind to reach either an auth handler or an update flow,
 * and either removing snaps from an adapter or updating the ads amount.
 */
package app.ui;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import ba.m_2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import oi.ErrorMessage;
import app.model.Snap;
import app.solbetec.SolbeTecAdapter;
import pl.rentarex.elnolia.settings.SettingsViewModel;
import pl.rentarex.elnolia.settings.model.AdsAmount;
import pl.rentarex.elnolia.update.AppUpdateActivity;

import t.w1_2;

import v4.r_2;

/**
 * Serves several callback interfaces. In d, kind 1 expects an r_2 target and any other kind an
 * AppUpdateActivity. In onChanged, kind 0 expects a MyBeltaRioFragment and any other kind a
 * SettingsViewModel. b, j and c ignore kind.
 */
public final class MultiCallback implements Observer, n0.b_2.c_2, x8.f_2, x8.a_2, i6.b_2.a_2 {
   public final int kind;
   public final Object target;

   public MultiCallback(Object pojo, int kind) {
      this.kind = kind;
      this.target = pojo;
   }

   @Override
   public final Object b(n0.b_2.a_2 completer) {
      w1_2 session = (w1_2) this.target;
      // The completer is kept on the session object, and the returned string names that session.
      session.r = completer;
      return "StartStreamingFuture[session=" + session + "]";
   }

   @Override
   public final Object j(x8.i_2 task) {
      oa.e_2 fallback = (oa.e_2) this.target;
      // When task.q() is false, the target captured at construction is returned in place of the
      // task's value.
      if (task.q()) {
         return (oa.e_2) task.m();
      }

      return fallback;
   }

   @Override
   public final void d(Object object) {
      switch (this.kind) {
         case 1:
            e5.e_2 handler = (r_2) this.target;
            oa.e_2 authResult = (oa.e_2) object;
            // Fails with NullPointerException if the handler target is null, before the object is
            // read.
            Objects.requireNonNull(handler);
            String providerId = authResult.e().K0();
            String identifier = authResult.b0().L0();
            // Only the provider id and identifier are filled in; the four remaining fields are
            // null.
            u4.h_2 user = new u4.h_2(providerId, identifier, (String) null, (String) null, (String) null, (String) null);
            if (t4.d_2.e.contains(providerId) && TextUtils.isEmpty((CharSequence) null)) {
               throw new IllegalStateException("Token cannot be null when using a non-email provider.");
            }

            if (providerId.equals("twitter.com") && TextUtils.isEmpty((CharSequence) null)) {
               throw new IllegalStateException("Secret cannot be null when using the Twitter provider.");
            }

            // The handler receives a new t4.h_2 built around the user, together with the original
            // object.
            handler.z(new t4.h_2(user, (String) null, (String) null, false, (String) null, (String) null), authResult);
            return;
         default:
            AppUpdateActivity activity = (AppUpdateActivity) this.target;
            ba.a_2 updateInfo = (ba.a_2) object;
            z.e_2.l(activity, "this$0");
            ba.b_2 manager = activity.appUpdateManager;
            // Without a manager the update cannot start, so this branch exits by throwing.
            if (manager == null) {
               z.e_2.v("appUpdateManager");
               throw null;
            }

            // Both update option flags are set, so this check always passes
            byte flags = (byte) ((byte) 1 | 2);
            if (flags != 3) {
               StringBuilder builder = new StringBuilder();
               // Each clear bit appends the name of its missing property. Flags 1 would report "
               // allowAssetPackDeletion", and flags 2 would report " appUpdateType".
               if ((flags & 1) == 0) {
                  builder.append(" appUpdateType");
               }

               if ((flags & 2) == 0) {
                  builder.append(" allowAssetPackDeletion");
               }

               throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }

            // Starts the update for the given info, with the activity as host and a new m_2(1,
            // false).
            manager.b(updateInfo, activity, new m_2(1, false));
      }

   }

   @Override
   public final Object c() {
      return ((h6.d_2) this.target).n();
   }

   @Override
   public final void onChanged(Object object) {
      switch (this.kind) {
         case 0:
            MyBeltaRioFragment myBeltaRioFragment = (MyBeltaRioFragment) this.target;
            ErrorMessage message = (ErrorMessage) object;
            z.e_2.l(myBeltaRioFragment, "this$0");
            if (message != null) {
               // A null result from consume ends the update without touching the adapter.
               List snaps = (List) ErrorMessage.consume(message, false, 1);
               if (snaps == null) {
                  return;
               }

               Iterator snapIterator = snaps.iterator();

               while (snapIterator.hasNext()) {
                  Snap snap = (Snap) snapIterator.next();
                  SolbeTecAdapter solbeTecAdapter = myBeltaRioFragment.adapter;
                  if (solbeTecAdapter != null) {
                     z.e_2.l(snap, "snap");
                     int index = 0;
                     Iterator itemIterator = solbeTecAdapter.items.iterator();

                     // Find the position of the item with the same id and remove it
                     while (true) {
                        // With items [a, b, c] and an incoming b, index stops at 1. Removing slot
                        // 1 leaves [a, c], and notifyItemRemoved(1) updates just that row; only
                        // the first match is removed.
                        if (itemIterator.hasNext()) {
                           if (!z.e_2.a(((Snap) itemIterator.next()).id, snap.id)) {
                              ++index;
                              continue;
                           }
                        } else {
                           index = -1;
                        }

                        if (index > -1) {
                           solbeTecAdapter.items.remove(index);
                           solbeTecAdapter.notifyItemRemoved(index);
                        }
                        break;
                     }
                  }
               }
            }

            return;
         default:
            SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
            AdsAmount amount = (AdsAmount) object;
            z.e_2.l(settingsViewModel, "this$0");
            // The value is passed to updateAdsAmount as received, with no null check here.
            settingsViewModel.updateAdsAmount(amount);
      }

   }
}
