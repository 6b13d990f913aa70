/*
 * Binds one EvaluateImpressions item for a recycler list by writing its tag name into the
 * upEffectList text view of the item's binding.
 */
package com.dorvoto.qingdouke.evaluate;

import cc.taldetec.android.roxandroid.ui.recyclerview.BaseViewHolder;

import com.dorvoto.qingdouke.architecture.model.EvaluateImpressions;
import com.dorvoto.qingdouke.databinding.EvaluateImpressionBinding;

public class EvaluateViewHolder extends BaseViewHolder<EvaluateImpressions, EvaluateImpressionBinding, Void> {
    public EvaluateViewHolder(EvaluateImpressionBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override
    protected void onBind(EvaluateImpressions evaluateImpressions) {
        // Only the tag name is shown; other fields are ignored.
        mViewDataBinding.upEffectList.setText(evaluateImpressions.getTagName());
    }

}
