package com.dorvoto.qingdouke.goddess;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Address;
import com.dorvoto.qingdouke.architecture.module.goddess.Position;
import com.dorvoto.qingdouke.databinding.ActivityPositionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the place a dynamic shows, or choose to show none. The "flag" extra is true
 * when no place is set and "tag" names the current one; the choice goes back with result code 1
 * in the same two extras.
 */
@ContentView(R.layout.activity_position)
public class PositionActivity extends BaseViewByActivity<Position.Prensenter, ActivityPositionBinding> implements Position.View {

    private static final String NO_POSITION = "不显示位置";

    private boolean flag;
    private String tag;
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void setupView() {
        flag = getIntent().getBooleanExtra("flag", true);
        tag = getIntent().getStringExtra("tag");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names);
        mViewDataBinding.positionList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mViewDataBinding.positionList.setAdapter(adapter);
        mViewDataBinding.positionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is "show no place"; the others are place names.
                Intent data = new Intent();
                data.putExtra("flag", position == 0);
                data.putExtra("tag", position == 0 ? "" : names.get(position));
                setResult(1, data);
                finish();
            }
        });
        mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewDataBinding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().searchLocation();
            }
        });
    }

    @Override
    protected void doStart() {
        getPresenter().getLocation();
    }

    @Override
    public void showPositionList(List<Address> addresses) {
        names.clear();
        names.add(NO_POSITION);
        for (Address address : addresses) {
            names.add(address.getName());
        }
        adapter.notifyDataSetChanged();
        // The current choice is ticked: "show no place", or the place named by tag when listed.
        int checked = flag ? 0 : names.indexOf(tag);
        mViewDataBinding.positionList.clearChoices();
        if (checked >= 0) {
            mViewDataBinding.positionList.setItemChecked(checked, true);
        }
    }

    @Override
    public void showLoading() {
        mViewDataBinding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoading() {
        mViewDataBinding.loading.setVisibility(View.GONE);
    }

    @Override
    public String getSearchKeyword() {
        return mViewDataBinding.searchEdit.getText().toString().trim();
    }
}
