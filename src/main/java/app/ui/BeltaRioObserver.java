/*
 * Dispatches LiveData changes by kind. Kind 0 reads a list of snaps out of an ErrorMessage and
 * replaces the matching rows in the fragment's adapter. Any other kind writes the boolean value to
 * the notify_about_comments preference of a SettingsViewModel target. The target is cast on every
 * change, so the kind chosen at construction must match the object passed in.
 */
package app.ui;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import oi.ErrorMessage;
import app.model.Snap;
import app.solbetec.SolbeTecAdapter;
import pl.rentarex.elnolia.settings.SettingsViewModel;

public final class BeltaRioObserver implements Observer {
   public final int kind;
   public final Object target;

   public BeltaRioObserver(Object pojo, int kind) {
      this.kind = kind;
      this.target = pojo;
   }

   @Override
   public final void onChanged(Object object) {
      switch (this.kind) {
         case 0:
            MyBeltaRioFragment fragment = (MyBeltaRioFragment) this.target;
            ErrorMessage message = (ErrorMessage) object;
            z.e_2.l(fragment, "this$0");
            if (message != null) {
               // A null result from consume ends the update without touching the adapter.
               List snaps = (List) ErrorMessage.consume(message, false, 1);
               if (snaps == null) {
                  return;
               }

               Iterator snapIterator = snaps.iterator();

               while (snapIterator.hasNext()) {
                  Snap snap = (Snap) snapIterator.next();
                  // The adapter is read for each snap. If the fragment has no adapter yet, the
                  // snaps are skipped, not queued.
                  SolbeTecAdapter adapter = fragment.adapter;
                  if (adapter != null) {
                     z.e_2.l(snap, "snap");
                     int index = 0;
                     Iterator itemIterator = adapter.items.iterator();

                     // Find the position of the item with the same id and replace it
                     while (true) {
                        // index counts the items skipped, and running out of items sets it to -1.
                        // With items [a, b, c] and an incoming b, index stops at 1, so slot 1 is
                        // overwritten; only the first match is replaced.
                        if (itemIterator.hasNext()) {
                           if (!z.e_2.a(((Snap) itemIterator.next()).id, snap.id)) {
                              ++index;
                              continue;
                           }
                        } else {
                           index = -1;
                        }

                        if (index > -1) {
                           adapter.items.set(index, snap);
                           // The snap is passed as the payload, so the bound row can be rebound in
                           // part instead of being fully redrawn.
                           adapter.notifyItemRangeChanged(index, 1, snap);
                        }
                        break;
                     }
                  }
               }
            }

            return;
         default:
            SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
            Boolean enabled = (Boolean) object;
            z.e_2.l(settingsViewModel, "this$0");
            z.e_2.k(enabled, "it");
            boolean notify = enabled;
            settingsViewModel.preferencesRepository.putBoolean("notify_about_comments", notify);
      }

   }
}
