/*
 * Holds a row's TextView so that a reused row needs no second lookup.
 */
package dravelio.adapter;

import android.widget.TextView;

/** The text row's view, kept in its tag by TextListAdapter. */
final class ViewHolder {
	TextView textView;
}
