/*
 * The constructor keeps the list and a layout inflater. getCount and getItem read the list
 * directly, and getView reuses a recycled row when one is offered before filling in its flag and
 * code.
 */
package sb.group.sbgyan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of WhatsAppActivity's dialing code spinner: the country's flag and dialing code.
 */
public class CountryAdapter extends BaseAdapter {
    LayoutInflater inflater;
    /**
     * Held by reference, so changes to the caller's list reach the spinner once
     * notifyDataSetChanged is called.
     */
    List<WhatsAppActivity.CountryDetails> countries;

    public CountryAdapter(Context context, List<WhatsAppActivity.CountryDetails> countries) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.countries = countries;
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a country only while the list
        // order does not change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row has both its flag and its code overwritten below, so nothing from the
        // row's earlier country remains.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.country_item, parent, false);
        WhatsAppActivity.CountryDetails country = countries.get(position);
        ((ImageView) convertView.findViewById(R.id.imgFlag)).setImageDrawable(country.CountryImage);
        ((TextView) convertView.findViewById(R.id.txtCode)).setText(country.International_dialing);
        return convertView;
    }
}
