/*
 * A single screen for editing one piece of the user's profile: nickname, sex or shipping address,
 * chosen by the int extra under KEY_TYPE. setupView reveals only the matching container and wires
 * its save button to the matching presenter call. doStart asks the presenter to load the user, and
 * showUserInfo fills the address fields. The presenter reports back through showChangeInfoSuccess,
 * which sets RESULT_OK and finishes, or through one of the error toasts.
 */
package com.dorvoto.qingdouke.me.editinfo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import cc.taldetec.android.inject.view.ContentView;
import cc.taldetec.android.mvp.BaseViewByActivity;
import cc.taldetec.android.roxandroid.util.StringUtil;
import cc.taldetec.android.roxandroid.util.ToastUtil;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dorvoto.qingdouke.R;
import com.dorvoto.qingdouke.architecture.model.User;
import com.dorvoto.qingdouke.architecture.module.me.editinfo.EditInfo;
import com.dorvoto.qingdouke.databinding.ActivityEditInfoBinding;
import com.dorvoto.qingdouke.util.CityPickUtil;
import com.dorvoto.qingdouke.util.Util;

/**
 * 1. 修改昵称
 * 2. 修改性别
 * 3. 收货地址
 */
@ContentView(R.layout.activity_edit_info) public class EditInfoActivity
    extends BaseViewByActivity<EditInfo.Presenter, ActivityEditInfoBinding>
    implements EditInfo.View {

  /**
   * The values passed under KEY_TYPE; setupView has no branch for TYPE_PASSWORD, so that value
   * shows only the title bar and back button.
   */
  public static final int TYPE_NICKNAME = 0;
  public static final int TYPE_SEX = 1;
  public static final int TYPE_ADDRESS = 2;
  public static final int TYPE_PASSWORD = 3;

  public static final String KEY_TYPE = "EDITINFO_ACTIVITY_KEY_TYPE";
  public static final String KEY_NICKNAME = "EDITINFO_ACTIVITY_KEY_NICKNAME";
  public static final String KEY_SEX = "EDITINFO_ACTIVITY_KEY_SEX";
  public static final String KEY_ADDRESS = "EDITINFO_ACTIVITY_KEY_ADDRESS";

  /**
   * Stays null unless the address type was chosen; onBackPressed depends on that null check.
   */
  private OptionsPickerView mCityPicker;

  @Override public void setupView() {
    Util.transparentStatusBar(this, mViewDataBinding.top, mViewDataBinding.statusBarBackground);
    // A missing extra falls back to the nickname editor.
    int type = getIntent().getIntExtra(KEY_TYPE, TYPE_NICKNAME);
    if (type == TYPE_NICKNAME) {
      String nickName = getIntent().getStringExtra(KEY_NICKNAME);
      mViewDataBinding.editNickNameContainer.setVisibility(View.VISIBLE);
      mViewDataBinding.title.setText(R.string.change_nickname);
      if (!TextUtils.isEmpty(nickName)) {
        mViewDataBinding.nickName.setText(nickName);
        // Puts the cursor after the preset nickname rather than at position 0.
        mViewDataBinding.nickName.setSelection(mViewDataBinding.nickName.getText().length());
      }

      mViewDataBinding.save.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          getPresenter().changeNickName(mViewDataBinding.nickName.getText().toString());
        }
      });

      mViewDataBinding.clear.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          mViewDataBinding.nickName.setText("");
        }
      });

    } else if (type == TYPE_SEX) {
      String sex = getIntent().getStringExtra(KEY_SEX);
      mViewDataBinding.editSexContainer.setVisibility(View.VISIBLE);
      mViewDataBinding.title.setText(R.string.change_sex);

      mViewDataBinding.male.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          mViewDataBinding.maleSelected.setVisibility(View.VISIBLE);
          mViewDataBinding.femaleSelected.setVisibility(View.INVISIBLE);
          mViewDataBinding.secretSelected.setVisibility(View.INVISIBLE);
        }
      });

      mViewDataBinding.female.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          mViewDataBinding.maleSelected.setVisibility(View.INVISIBLE);
          mViewDataBinding.femaleSelected.setVisibility(View.VISIBLE);
          mViewDataBinding.secretSelected.setVisibility(View.INVISIBLE);
        }
      });

      mViewDataBinding.secret.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          mViewDataBinding.maleSelected.setVisibility(View.INVISIBLE);
          mViewDataBinding.femaleSelected.setVisibility(View.INVISIBLE);
          mViewDataBinding.secretSelected.setVisibility(View.VISIBLE);
        }
      });

      // Replays a click on the stored value so exactly one indicator is visible; a null or
      // unrecognised value leaves the indicators as the layout sets them.
      if ("男".equals(sex)) {
        mViewDataBinding.male.performClick();
      } else if ("女".equals(sex)) {
        mViewDataBinding.female.performClick();
      } else if ("保密".equals(sex)) {
        mViewDataBinding.secret.performClick();
      }

      mViewDataBinding.save.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Falls back to the secret value whenever neither the male nor the female indicator is
          // visible, including when the user never picked one.
          String sex = "保密";
          if (mViewDataBinding.maleSelected.getVisibility() == View.VISIBLE) {
            sex = "男";
          } else if (mViewDataBinding.femaleSelected.getVisibility() == View.VISIBLE) {
            sex = "女";
          }
          getPresenter().changeSex(sex);
        }
      });
    } else if (type == TYPE_ADDRESS) {
      mViewDataBinding.editAddressContainer.setVisibility(View.VISIBLE);
      mViewDataBinding.title.setText(R.string.manager_address);

      mCityPicker = new OptionsPickerView<String>(this);
      mCityPicker.setCancelable(true);
      mCityPicker = new OptionsPickerView(this);
      mCityPicker.setCancelable(true);
      // CityPickUtil fills the picker's province and city columns; both lists are read back by
      // index in the select listener below.
      CityPickUtil.setProvinceAndCityPicker(mCityPicker);
      //不循环选中。
      mCityPicker.setCyclic(false);
      // Opens the picker on the first province and its first city.
      mCityPicker.setSelectOptions(0, 0);

      mCityPicker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
        @Override public void onOptionsSelect(int options1, int option2, int options3) {

          // The third option index is ignored, and the text is province and city joined by a
          // space. For example, options1 = 2 and option2 = 0 give provinces.get(2).getName() + " "
          // + provincesAndCities.get(2).get(0).getName().
          String city = CityPickUtil.provinces.get(options1).getName() + " "
              + CityPickUtil.provincesAndCities.get(options1).get(option2).getName();
          mViewDataBinding.city.setText(city);
        }
      });

      mViewDataBinding.editCity.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          mCityPicker.show();
        }
      });

      mViewDataBinding.save.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          // If the city text still equals the sheng_shi string, no city was picked or loaded, so
          // the save is refused with a toast and the presenter is not called; the other fields are
          // passed through unchecked.
          if (getString(R.string.sheng_shi).equals(mViewDataBinding.city.getText().toString())) {
            showReceiverInfoError();
          } else {
            getPresenter().changeAddress(mViewDataBinding.receiverName.getText().toString(),
                mViewDataBinding.city.getText().toString(),
                mViewDataBinding.receiverAddress.getText().toString(),
                mViewDataBinding.receiverPostCode.getText().toString(),
                mViewDataBinding.receiverMobile.getText().toString());
          }
        }
      });

    }

    // Wired for every type, including ones with no branch above.
    mViewDataBinding.back.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }

  /**
   * Writes into the address views whatever type is showing. The city text is replaced only for a
   * non-empty value, so an empty stored city keeps the current text and still trips the sheng_shi
   * check on save.
   */
  @Override public void showUserInfo(User user) {
    mViewDataBinding.receiverName.setText(user.getReceiverName());
    mViewDataBinding.receiverMobile.setText(user.getReceiverMobile());
    if (!StringUtil.isEmpty(user.getReceiverCity())) {
      mViewDataBinding.city.setText(user.getReceiverCity());
    }
    mViewDataBinding.receiverAddress.setText(user.getReceiverAddress());
    mViewDataBinding.receiverPostCode.setText(user.getReceiverPostCode());
  }

  @Override public void onBackPressed() {
    // A back press first closes an open city picker instead of leaving the screen.
    if (mCityPicker != null && mCityPicker.isShowing()) {
      mCityPicker.dismiss();
    } else {
      super.onBackPressed();
    }
  }

  @Override protected void doStart() {
    // Runs the user load at start so the address form can be prefilled.
    getPresenter().loadUserInfo();
  }

  @Override public void showChangeInfoError(String message) {
    // An empty or null message is shown as the no_net string.
    if (TextUtils.isEmpty(message)) {
      ToastUtil.toastShort(getContext(), R.string.no_net);
    } else {
      ToastUtil.toastShort(getContext(), message);
    }
  }

  @Override public void showChangeInfoSuccess() {
    ToastUtil.toastShort(getContext(), getString(R.string.info_change_success));
    // The result must be set before finish so the starting activity receives RESULT_OK.
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override public void showEmptyNickNameError() {
    ToastUtil.toastShort(getContext(), getString(R.string.empty_nickname_error));
  }

  @Override public void showReceiverInfoError() {
    ToastUtil.toastShort(this, R.string.reciever_info_error);
  }
}
