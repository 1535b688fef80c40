/*
 * Maps this app's thirteen data-binding layouts to their binding classes for the androidx data
 * binding runtime. A static table turns each R.layout id into a local index from 1 to 13, and
 * getDataBinder switches on that index, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding. getLayoutId works in the reverse
 * direction, from tag string back to R.layout id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads the one-entry InnerBrLookup. collectDependencies hands the runtime two
 * further mappers, so layouts known to those mappers are resolved as well.
 */
package p.knight;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.knight.R;

import app.ui.binding.AgreementBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.LoanDetailBinding;
import app.ui.binding.LoginBinding;
import app.ui.binding.RegisterBinding;
import app.ui.binding.PermissionDialogBinding;
import app.ui.binding.PersonalInfoBinding;
import app.ui.binding.RepayBinding;
import app.ui.binding.RepaymentBinding;
import app.ui.binding.ResultBinding;
import app.ui.binding.SettingDrawerContentBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.WebViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCUSTOMER = 1;

  private static final int LAYOUT_ACTIVITYLOANPAGE = 2;

  private static final int LAYOUT_ACTIVITYLOANRESULT = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYORDER = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYREPAY = 8;

  private static final int LAYOUT_ACTIVITYRETAINCAPITAL = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYWEB = 11;

  private static final int LAYOUT_DIALOGAGREEMENT = 12;

  private static final int LAYOUT_LAYOUTSETTINGDRAWER = 13;

  /**
   * Keyed by R.layout id, valued by the local index above, and filled once in the static block
   * below. A layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup;
   * if any of the three is missing, lookups for it yield null or 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_page, LAYOUT_ACTIVITYLOANPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_result, LAYOUT_ACTIVITYLOANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repay, LAYOUT_ACTIVITYREPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retain_capital, LAYOUT_ACTIVITYRETAINCAPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_setting_drawer, LAYOUT_LAYOUTSETTINGDRAWER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids not in the table come back as 0 and skip straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read once before the switch because every case compares against it; an untagged
      // root is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns the binding for its layout or throws IllegalArgumentException naming the
      // layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUSTOMER: {
          // Example: a view inflated from activity_customer carries the tag
          // "layout/activity_customer_0"; any other tag, such as one from a different layout,
          // throws rather than producing a mismatched binding.
          if ("layout/activity_customer_0".equals(tag)) {
            return new TitleBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANPAGE: {
          if ("layout/activity_loan_page_0".equals(tag)) {
            return new LoanDetailBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_loan_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANRESULT: {
          if ("layout/activity_loan_result_0".equals(tag)) {
            return new ResultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_loan_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new RepayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAY: {
          if ("layout/activity_repay_0".equals(tag)) {
            return new RepaymentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_repay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETAINCAPITAL: {
          if ("layout/activity_retain_capital_0".equals(tag)) {
            return new PersonalInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_retain_capital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new AgreementBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new WebViewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new PermissionDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETTINGDRAWER: {
          if ("layout/layout_setting_drawer_0".equals(tag)) {
            return new SettingDrawerContentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_setting_drawer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the lookup table, since every index from 1 to 13
    // has a case that returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root case: a null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must carry a tag, but no case builds a binding from
    // several views, so every path that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_web_0" yields R.layout.activity_web; a missing key gives a null
    // Integer, which is turned into 0 below instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only id 0 is registered, with the name "_all"; SparseArray.get returns null for any other
    // id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added; new mapper instances are built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag string a layout's root
   * carries, mapped to its R.layout id, with the same thirteen layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_loan_page_0", R.layout.activity_loan_page);
      sKeys.put("layout/activity_loan_result_0", R.layout.activity_loan_result);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_repay_0", R.layout.activity_repay);
      sKeys.put("layout/activity_retain_capital_0", R.layout.activity_retain_capital);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/layout_setting_drawer_0", R.layout.layout_setting_drawer);
    }
  }
}
