// Stand-in for MvvmCross's list adapter; MvvmCross is a .NET library that no registry here serves.
// It holds a list of items and a row layout for each view type; each row shows its item's text in text1.
package cirrious.mvvmcross.binding.droid.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class MvxAdapter extends BaseAdapter {
    private List<?> itemsSource;
    private int[] itemTemplateIds;

    public void setItemsSource(List<?> items) {
        itemsSource = items;
        notifyDataSetChanged();
    }

    /** One row layout for each view type, in the order of getItemViewType. */
    public void setItemTemplateIds(int... layouts) {
        itemTemplateIds = layouts;
    }

    @Override
    public int getCount() {
        return itemsSource == null ? 0 : itemsSource.size();
    }

    @Override
    public Object getItem(int position) {
        return itemsSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                .inflate(itemTemplateIds[getItemViewType(position)], parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(String.valueOf(getItem(position)));
        return view;
    }
}
