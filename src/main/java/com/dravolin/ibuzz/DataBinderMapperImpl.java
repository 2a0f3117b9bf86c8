/*
 * Maps layout resource ids to the generated binding classes used by the data-binding library. The
 * static table INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local index from 1 to
 * 8. getDataBinder switches on that index, checks the root view's tag string and builds the
 * matching binding. getLayoutId goes the other way, from a tag string to an R.layout id through
 * InnerLayoutIdLookup. convertBrIdToString maps a BR id to its field name, and collectDependencies
 * returns the base adapters mapper as the one dependency.
 */
package com.dravolin.ibuzz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravolin.ibuzz.databinding.ActivityLocationTrackingBindingImpl;
import com.dravolin.ibuzz.databinding.ActivitySwitchAccountBindingImpl;
import com.dravolin.ibuzz.databinding.DialogLoginBindingImpl;
import com.dravolin.ibuzz.databinding.FragmentEmployeeLeaveManagementBindingImpl;
import com.dravolin.ibuzz.databinding.FragmentTicketingWebviewBindingImpl;
import com.dravolin.ibuzz.databinding.FragmentVehicleAttandanceBindingImpl;
import com.dravolin.ibuzz.databinding.ItemSwitchAccountBindingImpl;
import com.dravolin.ibuzz.databinding.PaymentWebviewFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYLOCATIONTRACKING = 1;

  private static final int LAYOUT_ACTIVITYSWITCHACCOUNT = 2;

  private static final int LAYOUT_DIALOGLOGIN = 3;

  private static final int LAYOUT_FRAGMENTEMPLOYEELEAVEMANAGEMENT = 4;

  private static final int LAYOUT_FRAGMENTTICKETINGWEBVIEW = 5;

  private static final int LAYOUT_FRAGMENTVEHICLEATTANDANCE = 6;

  private static final int LAYOUT_ITEMSWITCHACCOUNT = 7;

  private static final int LAYOUT_PAYMENTWEBVIEWFRAGMENT = 8;

  /**
   * The capacity of 8 matches the eight entries put below. Keys are R.layout ids and values are
   * the local indexes declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_tracking, LAYOUT_ACTIVITYLOCATIONTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_account, LAYOUT_ACTIVITYSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_employee_leave_management, LAYOUT_FRAGMENTEMPLOYEELEAVEMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticketing_webview, LAYOUT_FRAGMENTTICKETINGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehicle_attandance, LAYOUT_FRAGMENTVEHICLEATTANDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_account, LAYOUT_ITEMSWITCHACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_webview_fragment, LAYOUT_PAYMENTWEBVIEWFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: an R.layout id that was never put above yields 0, the check fails, and the method
    // returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout must carry a tag on the given view, because the switch below matches
      // the binding by that tag; a missing tag is treated as an error rather than as "no binding".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its layout. Any other tag on a known layout throws
      // IllegalArgumentException naming the layout and the tag received. Every index from 1 to 8
      // has a case, and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOCATIONTRACKING: {
          if ("layout/activity_location_tracking_0".equals(tag)) {
            return new ActivityLocationTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHACCOUNT: {
          if ("layout/activity_switch_account_0".equals(tag)) {
            return new ActivitySwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPLOYEELEAVEMANAGEMENT: {
          if ("layout/fragment_employee_leave_management_0".equals(tag)) {
            return new FragmentEmployeeLeaveManagementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_employee_leave_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETINGWEBVIEW: {
          if ("layout/fragment_ticketing_webview_0".equals(tag)) {
            return new FragmentTicketingWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ticketing_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICLEATTANDANCE: {
          if ("layout/fragment_vehicle_attandance_0".equals(tag)) {
            return new FragmentVehicleAttandanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehicle_attandance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHACCOUNT: {
          if ("layout/item_switch_account_0".equals(tag)) {
            return new ItemSwitchAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_account is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTWEBVIEWFRAGMENT: {
          if ("layout/payment_webview_fragment_0".equals(tag)) {
            return new PaymentWebviewFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_webview_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP get here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No case builds a binding from several views, so for
    // every layout id this method either throws on a missing tag or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag missing from the map gives null, and this returns 0 for it instead of unboxing null,
    // which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key held in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the switch in getDataBinder, mapping tag strings to R.layout ids. Adding a layout
   * needs a local index, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an entry here, all
   * with the same tag string.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_location_tracking_0", R.layout.activity_location_tracking);
      sKeys.put("layout/activity_switch_account_0", R.layout.activity_switch_account);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/fragment_employee_leave_management_0", R.layout.fragment_employee_leave_management);
      sKeys.put("layout/fragment_ticketing_webview_0", R.layout.fragment_ticketing_webview);
      sKeys.put("layout/fragment_vehicle_attandance_0", R.layout.fragment_vehicle_attandance);
      sKeys.put("layout/item_switch_account_0", R.layout.item_switch_account);
      sKeys.put("layout/payment_webview_fragment_0", R.layout.payment_webview_fragment);
    }
  }
  /**
   * Holds only id 0 as "_all", matching BR, which declares no other field.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
