/*
 * Backs the company picker list: each row shows a label and code from the owning KuaidiComSet
 * arrays, plus a checkbox. Selection lives in the checked array, sized to companyCodes so
 * positions line up. toggle flips one flag and redraws, while getCheckedIndexes and encodeChecked
 * read the flags out. getView also reads a comma-separated 1/0 string saved under ComItemIndex,
 * and shows a box checked when either source marks it.
 */
package dravelio.KuaidiCheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.regex.Pattern;

/** 
 * 快递公司列表的数据适配器，每一项除了公司名称外还具有一个复选框
 * @see KuaidiComSet
 */
final class ComSelectAdapter extends BaseAdapter {

	final KuaidiComSet self;
	/** 承载选中状态的数组， 简单说就是负责管理复选框的选中状态*/
	boolean[] checked;
	LayoutInflater inflater = null;
	
	ComSelectAdapter(KuaidiComSet self) {
		
		super();
		this.self = self;
		// One flag per listed company, matching getCount.
		checked = new boolean[self.companyCodes.length];
		
	}
	
	/**
	 * Every flag gets a trailing comma, so {true,false,true} gives "1,0,1,". A null or empty array
	 * gives an empty string. Splitting on commas, as getView does, drops the final empty piece.
	 */
	public final String encodeChecked() {
		/* 将选中状态编码为以逗号分隔的 1/0 标记 */
		StringBuilder builder = new StringBuilder();
		if (checked != null && checked.length != 0) {
			int length = checked.length;
			for (int i = 0; i < length; i++) {
				if (checked[i]) {
					builder.append("1,");
				} else {
					builder.append("0,");
				}
			}
			return builder.toString();
		}
		return builder.toString();
	}
	/**
	 * 复选框状态设置
	 * @param position 要设置状态的复选框的索引（存在于该Adapter中）
	 */
	public final void toggle(int position) {
		
		if (checked[position] == true)
			checked[position] =  false;
		else
			checked[position] = true;
		
		notifyDataSetChanged();
		
	}
	/**
	 * @return 数组中包含被选中的公司的索引
	 */
	public final int[] getCheckedIndexes() {

	    // Counts first so the result has the exact size, then fills it in ascending order:
	    // {false,true,true} yields [1,2]. Only the in-memory flags count here, not the saved
	    // string.
	    if (checked == null || checked.length == 0)
	        return new int[0];

	    int count = 0;
	    for (boolean b : checked) {
            if (b)
                count++;
        }

	    int[] positions = new int[count];
	    int index = 0;
	    for (int i = 0; i < checked.length; i++) {

	        if (checked[i])
	            positions[index++] = i;

        }

	    return positions;

	}
	
	@Override
	public final int getCount() {
		
		return self.companyCodes.length;
		
	}

	/**
	 * Rows carry no item object and no id, so callers index the company arrays by position.
	 */
	@Override
	public final Object getItem(int position) {
		
		return null;
		
	}

	@Override
	public final long getItemId(int position) {
		
		return 0;
		
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		/* 快递公司列表每一项都是自定义的形式，convertView为空时加载新的列表项 */
		ComViewHolder holder;
		if (convertView == null) {
			
			// The inflater is looked up once, on the first row that needs inflating, and then
			// reused.
			if (inflater == null)
				inflater = (LayoutInflater) self.self.
				getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				/*通过LayoutInflater来加载一个xml的布局文件作为一个View对象*/
			convertView = inflater.inflate(R.layout.kuaidi_com_item, null);
			holder = new ComViewHolder();
			holder.nameView = (TextView) convertView.findViewById(
					R.id.company_name);
			holder.codeView = (TextView) convertView.findViewById(
					R.id.company_code);
			holder.checkBox = (CheckBox) convertView.findViewById(
					R.id.checkBox);
			// The holder is kept in the tag, so recycled rows skip the findViewById lookups.
			convertView.setTag(holder);

		} else {

			holder = (ComViewHolder) convertView.getTag();

		}
		
		holder.nameView.setText(self.companyLabels[position] + "  ");
		holder.codeView.setText(self.companyCodes[position]);
		/* 读取已保存的选中状态 */
		String backCheckIndex = self.helper.preferences.getString("ComItemIndex", "");
		String[] index;
		// With nothing saved, an array of nulls is used, so no row counts as saved-checked.
		if (backCheckIndex == "" && backCheckIndex.equals("")) {
			
			index = new String[self.companyCodes.length];
			
		}else {
			
			Pattern p = Pattern.compile(",");
			index = p.split(backCheckIndex);
			
		}
        /* 监听选中事件 */
		holder.checkBox.setOnCheckedChangeListener(new ComCheckChangeListener(this, position));
		
		// A row is checked if its in-memory flag is set or the saved string marks it "1". For
		// example, saved "0,1," checks row 1 even when checked[1] is false.
		if (checked[position] || (index[position] == "1" || "1".equals(index[position])))
			holder.checkBox.setChecked(true);
		else
			holder.checkBox.setChecked(false);

		return convertView;
		
	}

}
