/*
 * Shows the selectable list of courier companies for setting the usual ones. onCreate copies the
 * label, name and code columns of CompanyData.companies into three parallel arrays, then hands the
 * activity to ComSelectAdapter and to the item, close and confirm listeners.
 */
package dravelio.KuaidiCheck;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import dravelio.brandoc.cn.DravelioHelper;

public class KuaidiComSet extends Activity {
	Activity self;
    DravelioHelper helper;

    private ListView companyList;
    String[] companyCodes;
    String[] companyNames;
    String[] companyLabels;
    private Button confirmButton;
    ComSelectAdapter companyAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
        super.onCreate(savedInstanceState);
        self = this;
        setContentView(R.layout.it_selecter);
        setTitle(getString(R.string.app_name) + "-设置常用快递");
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                R.layout.custom_title);

        TextView parent_menu_txt = (TextView) findViewById(R.id.parent_menu_txt);
        parent_menu_txt.setText(getString(R.string.app_name) + "-设置常用快递");

        helper = new DravelioHelper(this);
    
        // The arrays are one shorter than the table. For example, a 30-row table gives 29 entries,
        // with companyLabels[0] taken from companies[1][0].
        companyLabels = new String[CompanyData.companies.length - 1];
        companyNames = new String[CompanyData.companies.length - 1];
        companyCodes = new String[CompanyData.companies.length - 1];

        // the first entry of the company table is skipped
        for (int i = 0; i < CompanyData.companies.length - 1; i++) {
            companyLabels[i] = CompanyData.companies[i + 1][0];
            companyNames[i] = CompanyData.companies[i + 1][1];
            companyCodes[i] = CompanyData.companies[i + 1][2];
        }

        companyList = (ListView) findViewById(R.id.it_selector_list);
        companyAdapter = new ComSelectAdapter(this);
        companyList.setAdapter(companyAdapter);
        companyList.setOnItemClickListener(new ComItemClickListener(this));
        // Multiple choice lets the list keep several checked companies at once.
        companyList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        Button closeBtn = (Button) findViewById(R.id.parent_close);
        closeBtn.setText("返 回");
        closeBtn.setVisibility(View.VISIBLE);
        closeBtn.setOnClickListener(new CloseClickListener(this));
        
        confirmButton = (Button) findViewById(R.id.parent_nav_right);
        confirmButton.setText("确认设置");
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(new ComConfirmListener(this));
    }
}
