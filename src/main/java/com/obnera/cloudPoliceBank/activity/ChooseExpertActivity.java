/*
 * Keeps two ExpertModel lists in step: the full experts list in ChooseExpertAdapter, where each
 * expert carries a choose flag, and the chosen list in HaveChooseExpertAdapter. Clicks in either
 * list change the flag, add or remove the expert in the chosen list, move chooseCount by one and
 * repaint the count label, which is red below 5 and green from 5. The starting selection comes in
 * as the chooseZj extra and is matched by id into the experts extra. Finishing hands back the
 * whole experts list with its flags, and only when the count is odd and at least 5.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.RecItemClick;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.ChooseExpertAdapter;
import com.obnera.cloudPoliceBank.adapter.HaveChooseExpertAdapter;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.base.Constant;
import com.obnera.cloudPoliceBank.model.ExpertModel;
import com.obnera.cloudPoliceBank.view.RecyclerViewDivider;

import java.io.Serializable;
import java.util.List;

/**
 * Lets the user pick review experts from the experts list; the picked ones are mirrored in a
 * second list and returned to the caller with result code Constant.CHOOSEEXPERTRESULT.
 */
public class ChooseExpertActivity extends BaseActivity {


    @BindView(R.id.haveChoose)
    RecyclerView mHaveChoose;
    @BindView(R.id.choose)
    RecyclerView mChoose;
    @BindView(R.id.chooseNum)
    TextView mChooseNum;
    @BindView(R.id.showChoose)
    LinearLayout mShowChoose;
    /**
     * Number of experts now chosen, kept equal to the chosen list's size by the two click
     * handlers; it is shown as "count/5" and checked by rightClick.
     */
    private int chooseCount;
    private List<ExpertModel> experts;
    private HaveChooseExpertAdapter haveChooseAdapter;
    private ChooseExpertAdapter chooseAdapter;
    private List<ExpertModel> chosenExperts;


    @Override
    public Object newP() {
        return null;
    }

    @Override
    protected void initTitle() {
        showTitle("会审专家", 1, true, true, "完成");
    }

    /**
     * Accepts only an odd count of 5 or more: 5 or 7 returns, 6 gives the odd-number toast, 4
     * gives the at-least-five toast.
     */
    @Override
    protected void rightClick() {
        // At least five experts are required, and the count must be odd
        if (chooseCount >= 5) {
            if (chooseCount % 2 != 0) {
                Intent intent = new Intent();
                // Returns the full experts list, so the caller tells chosen experts apart by each
                // model's choose flag. The cast throws ClassCastException if the list's runtime
                // class is not Serializable.
                intent.putExtra("haveChooseExpert", (Serializable) experts);
                setResult(Constant.CHOOSEEXPERTRESULT, intent);
                finish();
            } else {
                getvDelegate().toastShort(" 专家数只能为奇数");
            }
        } else {
            getvDelegate().toastShort(" 至少选择五位专家");
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // chooseZj may be absent, which setupLists allows for; experts is dereferenced without a
        // null check.
        experts = (List<ExpertModel>) getIntent().getSerializableExtra("experts");
        chosenExperts = (List<ExpertModel>) getIntent().getSerializableExtra("chooseZj");
        setupLists();
        setupExpandToggle();
    }

    private void setupExpandToggle() {
        mShowChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag alternates on each click: while true the chosen list is shown with the
                // down arrow, while false it is hidden with the right arrow.
                if (expanded) {
                    mHaveChoose.setVisibility(View.VISIBLE);
                    mChooseNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_downarrow), null);
                } else {
                    mHaveChoose.setVisibility(View.GONE);
                    mChooseNum.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ic_rightarrow), null);
                }
                expanded = !expanded;
            }
        });
    }

    /**
     * Starts true and is flipped by every click on mShowChoose.
     */
    private boolean expanded = true;

    private void setupLists() {
        // The chosen list never scrolls vertically by itself.
        LinearLayoutManager haveChooseLayoutManager = new LinearLayoutManager(context) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        haveChooseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        if (haveChooseAdapter == null) {
            haveChooseAdapter = new HaveChooseExpertAdapter(context);
        }
        // Removing from the chosen list: the expert is dropped there, its copy in experts is found
        // by id and unflagged, the count drops, and the full list is reloaded so its row shows as
        // unselected.
        haveChooseAdapter.setRecItemClick(new RecItemClick<ExpertModel, HaveChooseExpertAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, ExpertModel model, int tag, HaveChooseExpertAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // Turns off the delete control on the tapped holder.
                holder.mDelete.setClickable(false);
                haveChooseAdapter.removeElement(model);
                for (ExpertModel model1 : experts) {
                    if (model1.getId() == model.getId()) {
                        model1.setChoose(false);
                    }
                }
                chooseCount--;
                if (chooseCount < 5) {
                    mChooseNum.setTextColor(getResources().getColor(R.color.color_ff4433));
                }
                mChooseNum.setText(String.valueOf(chooseCount) + "/5");
                chooseAdapter.setData(experts);
            }
        });

        mHaveChoose.addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL, (int) getResources().getDimension(R.dimen.dp_0_5), getResources().getColor(R.color.color_DDDDDD)));
        mHaveChoose.setAdapter(haveChooseAdapter);
        mHaveChoose.setLayoutManager(haveChooseLayoutManager);

        LinearLayoutManager chooseLayoutManager = new LinearLayoutManager(context);
        chooseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        if (chooseAdapter == null) {
            chooseAdapter = new ChooseExpertAdapter(context);
        }
        mChoose.setAdapter(chooseAdapter);


        // Marks each preselected expert whose id is in experts and adds that experts entry, not
        // the passed copy, to the chosen list. The count comes from chosenExperts.size() and not
        // from the matches, and the label only turns green here, never red.
        if (chosenExperts != null) {
            for (ExpertModel model : chosenExperts) {
                for (ExpertModel model1 : experts) {
                    if (model1.getId() == model.getId()) {
                        model1.setChoose(true);
                        haveChooseAdapter.addElement(model1);
                    }
                }
            }
            chooseCount = chosenExperts.size();
            mChooseNum.setText(String.valueOf(chooseCount) + "/5");
            if (chooseCount >= 5) {
                mChooseNum.setTextColor(getResources().getColor(R.color.color_4af5a3));
            }
        }

        mChoose.setLayoutManager(chooseLayoutManager);
        chooseAdapter.setRecItemClick(new RecItemClick<ExpertModel, ChooseExpertAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, ExpertModel model, int tag, ChooseExpertAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, tag, holder);
                // The model's choose flag when the callback runs picks the branch: set means the
                // expert joins the chosen list and the count rises; clear means it leaves and the
                // count falls.
                if (model.isChoose()) {
                    chooseCount++;
                    mChooseNum.setText(String.valueOf(chooseCount) + "/5");
                    if (chooseCount >= 5) {
                        mChooseNum.setTextColor(getResources().getColor(R.color.color_4af5a3));
                    }
                    haveChooseAdapter.addElement(model);

                } else {
                    chooseCount--;
                    if (chooseCount < 5) {
                        mChooseNum.setTextColor(getResources().getColor(R.color.color_ff4433));
                    }
                    mChooseNum.setText(String.valueOf(chooseCount) + "/5");
                    haveChooseAdapter.removeElement(model);
                }
            }
        });

        // Runs after the preselection has set choose flags and after the click listener is
        // attached, so the first rows drawn already show the starting selection.
        chooseAdapter.setData(experts);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_expert;
    }

    /**
     * Opens with request code Constant.APPROVECHOOSEREQUEST. rightClick answers with result code
     * Constant.CHOOSEEXPERTRESULT.
     */
    public static void start(Activity activity, List<ExpertModel> experts, List<ExpertModel> chooseZj) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity).to(ChooseExpertActivity.class).putSerializable("experts", (Serializable) experts).putSerializable("chooseZj", (Serializable) chooseZj).requestCode(Constant.APPROVECHOOSEREQUEST).launch();
    }
}
