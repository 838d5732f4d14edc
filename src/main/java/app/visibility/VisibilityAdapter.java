/*
 * ArrayAdapter for VisibilityOption items in which both the selected view and the drop-down rows
 * go through bindRow. bindRow reuses a recycled row or inflates spinner_visibility_row, then fills
 * its title and description from the item at that position.
 */
package app.visibility;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import pl.rentarex.elnolia.R;

import app.camera.e_2;

public final class VisibilityAdapter extends ArrayAdapter<VisibilityOption>
{
    public final View bindRow( int position, View view, ViewGroup parent )
    {
        if ( view == null )
        {
            // attachToRoot is false because the adapter view adds the row itself; parent is passed
            // only so the row gets that parent's layout params.
            view = LayoutInflater.from( getContext() ).inflate( R.layout.spinner_visibility_row, parent, false );
        }

        TextView titleView = view.findViewById( R.id.title );
        VisibilityOption item = getItem( position );
        // A missing item leaves the text empty, since TextView shows null as empty text.
        titleView.setText( item == null ? null : item.title );

        TextView descriptionView = view.findViewById( R.id.description );
        VisibilityOption item1 = getItem( position );
        descriptionView.setText( item1 == null ? null : item1.description );

        return view;
    }

    public VisibilityAdapter( Context context, List<VisibilityOption> options )
    {
        // The layout id goes to ArrayAdapter, but both view methods are overridden, so the rows
        // are always filled by bindRow.
        super( context, R.layout.spinner_visibility_row, options );
    }

    @Override public View getDropDownView( int position, View convertView, ViewGroup parent )
    {
        return bindRow( position, convertView, parent );
    }

    @Override public View getView( int position, View convertView, ViewGroup parent )
    {
        e_2.l( parent, "parent" );
        return bindRow( position, convertView, parent );
    }
}
