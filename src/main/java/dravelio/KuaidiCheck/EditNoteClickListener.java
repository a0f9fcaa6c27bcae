/*
 * Forwards any click to KuaidiCheck.toggleRemarkInput, passing the activity and its R.id.more
 * view.
 */
package dravelio.KuaidiCheck;

import android.view.View;

final class EditNoteClickListener implements View.OnClickListener {
	final KuaidiCheck self;
	
	EditNoteClickListener(KuaidiCheck self) {
		
		this.self = self;
		
	}
	
	
	@Override
	public final void onClick(View view) {
		
		KuaidiCheck.toggleRemarkInput(self, self.findViewById(R.id.more));
		
	}
	
}
