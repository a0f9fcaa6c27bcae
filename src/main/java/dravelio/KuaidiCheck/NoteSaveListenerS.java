/*
 * Saves the note like its parent, then rebuilds the live query screen's header so the new note
 * shows without reloading.
 */
package dravelio.KuaidiCheck;

import android.content.DialogInterface;
import android.text.Html;
import android.widget.EditText;

/** 保存运单备注，并显示在顶部区域 */
final class NoteSaveListenerS extends NoteSaveListener {
	NoteSaveListenerS(KuaidiHistoryS self, OrderDatabase dataHelper, int id, EditText noteEdit) {
		super(self, dataHelper, id, noteEdit);
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// super has already closed the helper, so the database isn't touched after this line.
		super.onClick(dialog, which);
		KuaidiHistoryS screen = (KuaidiHistoryS) self;
		screen.remark = noteEdit.getText().toString();
		// The same markup as KuaidiHistoryS.onCreate builds.
		screen.htmlText = "单号：<font color=#FF8000>" + screen.orderNum
				+ "</font><BR>备注：<font color=#FF8000>" + (screen.remark.equals("") ? "暂无" : screen.remark) + "</font>";
		screen.headerText.setText(Html.fromHtml(screen.htmlText));
	}
}
