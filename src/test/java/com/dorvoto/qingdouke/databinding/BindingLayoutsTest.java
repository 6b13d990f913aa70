package com.dorvoto.qingdouke.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.dorvoto.qingdouke.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates the layout of each binding class through the binding's own inflate, which runs its
 * bind: the root tag, the ids, the view types, the binding_N tags and the include must all match,
 * and every public view the binding exposes must be found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    private static final Class<?>[] BINDINGS = {
            ActivityActivityDetailBinding.class,
            ActivityActivityModelDetailBinding.class,
            ActivityAgreementBinding.class,
            ActivityAlbumPhotoBinding.class,
            ActivityAlbumViewerHomeBinding.class,
            ActivityBindPhoneBinding.class,
            ActivityCertifyBinding.class,
            ActivityCertifyCodeBinding.class,
            ActivityCertifyGirlBinding.class,
            ActivityCertifyPhoneBinding.class,
            ActivityCertifyPhotoBinding.class,
            ActivityChangePassWordBinding.class,
            ActivityEditInfoBinding.class,
            ActivityEditInfoHomeBinding.class,
            ActivityEidtTimeLineBinding.class,
            ActivityEvaluateBinding.class,
            ActivityEvaluateSuccessBinding.class,
            ActivityGoddessHomeBinding.class,
            ActivityHomeTmpBinding.class,
            ActivityIncomeBinding.class,
            ActivityLoginBindPhoneBinding.class,
            ActivityLoginSplashBinding.class,
            ActivityMomentInfoBinding.class,
            ActivityMyAlbumsListBinding.class,
            ActivityOfficeIntroduceBinding.class,
            ActivityPerfectUserInfoBinding.class,
            ActivityPersonalInfoBinding.class,
            ActivityPositionBinding.class,
            ActivityPreviewBinding.class,
            ActivitySearchBinding.class,
            ActivitySendDynamicBinding.class,
            ActivitySettingsBinding.class,
            ActivitySignInBinding.class,
            ActivitySignUpAndLoginBinding.class,
            ActivitySignUpAndLoginCodeBinding.class,
            ActivitySignUpAndLoginCopyBinding.class,
            ActivityTradeInfoBinding.class,
            ActivityTradeListBinding.class,
            ActivityUserMomentBinding.class,
            ActivityVersionIntrduceBinding.class,
            ActivityWeixinEntryBinding.class,
            ActivityWithdrawalsBinding.class,
            ActivityWorksListBinding.class,
            AlbumListItemBinding.class,
            AlbumOrderListItemBinding.class,
            CloseRankBinding.class,
            FragmentMeGirlBinding.class,
            FragmentMeLoginBinding.class,
            FragmentUserMomentBinding.class,
            FragmentUserMomentTempBinding.class,
            MomentListItemBinding.class,
            MyAlbumsListItemBinding.class,
            MyCrowdFundingListItemBinding.class,
            TabTripshootGirlsInfoSupportersBinding.class,
            TradeListItemBinding.class,
            TripShootWithGirlsListItemBinding.class,
            TripshootGirlsListItemBinding.class
    };

    @Test
    public void everyLayoutInflatesWithAllItsBoundViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (Class<?> type : BINDINGS) {
            try {
                ViewDataBinding binding = (ViewDataBinding) type
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && field.get(binding) == null) {
                        failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                    }
                }
            } catch (Exception e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
