/*
 * Binds one support tier: price, support count, description, limit text, and a support button
 * whose state depends on the tier's limit, its support count and whether the user has already
 * supported. Random-fee tiers hide the price and mail views. An enabled button reports the rule to
 * CallBack.onSupport.
 */
package com.dorvoto.qingdouke.activity;

import android.view.View;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.Rule;
import com.dorvoto.qingdouke.databinding.RewardsListItemBinding;

public class RuleListViewHolder extends BaseViewHolder<Rule, RewardsListItemBinding, RuleListViewHolder.CallBack> {
    public RuleListViewHolder(RewardsListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(final Rule rule) {
        // Price and support count are set even for random-fee tiers, whose price views are then
        // hidden.
        mViewDataBinding.price.setText(String.valueOf(rule.getMoney()));
        mViewDataBinding.supports.setText(String.valueOf(rule.getSupportTimes()));
        if(rule.isRandomFeeSupport()) {
            mViewDataBinding.priceContainer.setVisibility(View.GONE);
            mViewDataBinding.mail.setVisibility(View.GONE);
        } else {
            mViewDataBinding.priceContainer.setVisibility(View.VISIBLE);
            mViewDataBinding.mail.setVisibility(View.VISIBLE);
        }
        mViewDataBinding.description.setText(rule.getIntroduce());
        // These three are reset on every bind because the -1 branch hides two of them and changes
        // the label; without the reset, a recycled row would keep that state.
        mViewDataBinding.limit.setVisibility(View.VISIBLE);
        mViewDataBinding.tvMoney.setVisibility(View.VISIBLE);
        mViewDataBinding.limitChange.setText("限额");

        // When isFinishActivity returns false, the button is disabled and labelled as ended, and
        // none of the limit branches run.
        if(!rule.isFinishActivity()) {
            mViewDataBinding.support.setEnabled(false);
            mViewDataBinding.support.setText("活动结束");
        } else {
            // Any nonzero limit, including -1, shows the limit container.
            if(rule.getSuporterLimit() != 0) {
                mViewDataBinding.limit.setText(String.valueOf(rule.getSuporterLimit()));
                mViewDataBinding.limitNumContainer.setVisibility(View.VISIBLE);
            }else {
                mViewDataBinding.limitNumContainer.setVisibility(View.GONE);
            }
            // A limit of 0 leaves support always open.
            if (rule.getSuporterLimit() == 0) {
                mViewDataBinding.support.setText(R.string.support_now);
                mViewDataBinding.support.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCallBack.onSupport(rule);
                    }
                });
                mViewDataBinding.support.setEnabled(true);
            } else {
                //已满了
                if (rule.getSuporterLimit() == rule.getSupportTimes()) {
                    mViewDataBinding.support.setOnClickListener(null);
                    mViewDataBinding.support.setEnabled(false);
                    if (rule.isHasSupported()) {
                        mViewDataBinding.support.setText(R.string.already_supported);
                    } else {
                        mViewDataBinding.support.setText(R.string.already_full);
                    }
                } else {
                    // Room left under a positive limit, for example 3 of 10: support is open
                    // unless this user has already supported.
                    if (rule.getSupportTimes() < rule.getSuporterLimit() && rule.getSuporterLimit() != -1) {
                        if (rule.isHasSupported()) {
                            mViewDataBinding.support.setText(R.string.already_supported);
                            mViewDataBinding.support.setOnClickListener(null);
                            mViewDataBinding.support.setEnabled(false);
                        } else {
                            mViewDataBinding.support.setText(R.string.support_now);
                            mViewDataBinding.support.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCallBack.onSupport(rule);
                                }
                            });
                            mViewDataBinding.support.setEnabled(true);
                        }
                    } else if (rule.getSuporterLimit() == -1) {
                        mViewDataBinding.limitChange.setText("不限额");
                        mViewDataBinding.limit.setVisibility(View.GONE);
                        mViewDataBinding.tvMoney.setVisibility(View.GONE);
                        mViewDataBinding.support.setText("立即支持");
                        mViewDataBinding.support.setEnabled(true);
                        mViewDataBinding.support.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mCallBack.onSupport(rule);
                            }
                        });
                    }
                }
            }
        }
    }

    public interface CallBack {
        void onSupport(Rule rule);
    }
}
