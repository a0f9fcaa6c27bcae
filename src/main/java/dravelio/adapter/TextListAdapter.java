/*
 * Supplies one text row per list element to an adapter-backed list widget, inflating the menu_item
 * layout and reusing recycled rows through a holder kept in each row's tag. The list is held by
 * reference rather than copied.
 */
package dravelio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dravelio.KuaidiCheck.R;

import java.util.List;

public final class TextListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Raw list whose elements are cast to CharSequence when rows are bound, so any other element
     * type throws ClassCastException.
     */
    private List items;

    public TextListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() { return items.size(); }

    @Override
    public final Object getItem(int position) { return items.get(position); }

    @Override
    public final long getItemId(int position) { return position; }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewgroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.menu_item, null);
            viewHolder = new ViewHolder();
            // The holder is stored in the tag so that recycled rows can recover the TextView
            // without calling findViewById again.
            convertView.setTag(viewHolder);
            viewHolder.textView = (TextView) convertView.findViewById(R.id.menu_text);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textView.setTextColor(Color.BLACK);
        viewHolder.textView.setText((CharSequence) (items.get(position)));
        return convertView;
    }

}
