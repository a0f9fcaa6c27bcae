package dravelio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public final class TextListAdapter extends BaseAdapter {

    private Context context;
    private List items;

    public TextListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() { return items.size(); }

    @Override
    public final Object getItem(int position) { return items.get(position); }

    /**
     * Ids equal positions, so they shift when the list changes.
     */
    @Override
    public final long getItemId(int position) { return (long) position; }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewgroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(2130903058, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.textView = (TextView) convertView.findViewById(2131296279);
        } else {
            // Recycled views must come from this adapter so the tag holds a ViewHolder.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // -0x1000000 is 0xFF000000, opaque black, set on every bind.
        viewHolder.textView.setTextColor(-0x1000000);
        // Every item must be a CharSequence, or this cast throws ClassCastException.
        viewHolder.textView.setText((CharSequence) (items.get(position)));
        return convertView;
    }

}
