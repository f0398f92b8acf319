/*
 * Turns an Android layout resource and its inflated root view into the matching binding object for
 * the androidx data binding library. getDataBinder converts the resource id into a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then reads the root view's tag to choose between the portrait
 * and landscape binding classes of that layout. getLayoutId goes the other way, from a tag string
 * back to a resource id, and convertBrIdToString turns a BR number back into its property name.
 * The three static tables and the switch cases have to agree: a layout absent from
 * INTERNAL_LAYOUT_ID_LOOKUP gets null from getDataBinder, and a tag with no matching case throws.
 */
package com.lorbevex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.databinding.ActivityBrowserBindingImpl;
import com.lorbevex.databinding.ActivityMainBindingImpl;
import com.lorbevex.databinding.ActivityPersonsBindingImpl;
import com.lorbevex.databinding.AppbarBindingImpl;
import com.lorbevex.databinding.BrowserAppbarBindingImpl;
import com.lorbevex.databinding.BrowserToolbarBindingImpl;
import com.lorbevex.databinding.ConnectionLostBindingImpl;
import com.lorbevex.databinding.ConnectionLostBindingLandImpl;
import com.lorbevex.databinding.PartCategoryNameBindingImpl;
import com.lorbevex.databinding.PartLetterBindingImpl;
import com.lorbevex.databinding.PartNewsBindingImpl;
import com.lorbevex.databinding.PartNewsBindingLandImpl;
import com.lorbevex.databinding.PartPersonAlphabetBindingImpl;
import com.lorbevex.databinding.PartPersonCardBindingImpl;
import com.lorbevex.databinding.PartPersonNewsBindingImpl;
import com.lorbevex.databinding.ProgressBarBindingImpl;
import com.lorbevex.databinding.ToolbarBindingImpl;
import com.lorbevex.databinding.ToolbarCategoriesBindingImpl;
import com.lorbevex.databinding.ToolbarFilterBindingImpl;
import com.lorbevex.databinding.ToolbarItemsBindingImpl;
import com.lorbevex.databinding.ToolbarSearchBindingImpl;
import com.lorbevex.databinding.ToolbarSearchBindingLandImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 19 with no gaps, leaving 0 free; SparseIntArray.get returns
   * 0 for an absent key, and getDataBinder reads that 0 as an unregistered layout.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPERSONS = 3;

  private static final int LAYOUT_APPBAR = 4;

  private static final int LAYOUT_BROWSERAPPBAR = 5;

  private static final int LAYOUT_BROWSERTOOLBAR = 6;

  private static final int LAYOUT_CONNECTIONLOST = 7;

  private static final int LAYOUT_PARTCATEGORYNAME = 8;

  private static final int LAYOUT_PARTLETTER = 9;

  private static final int LAYOUT_PARTNEWS = 10;

  private static final int LAYOUT_PARTPERSONALPHABET = 11;

  private static final int LAYOUT_PARTPERSONCARD = 12;

  private static final int LAYOUT_PARTPERSONNEWS = 13;

  private static final int LAYOUT_PROGRESSBAR = 14;

  private static final int LAYOUT_TOOLBAR = 15;

  private static final int LAYOUT_TOOLBARCATEGORIES = 16;

  private static final int LAYOUT_TOOLBARFILTER = 17;

  private static final int LAYOUT_TOOLBARITEMS = 18;

  private static final int LAYOUT_TOOLBARSEARCH = 19;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above; the capacity of 19
   * matches the 19 puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each layout is listed once, even when it has a landscape variant, because both variants
    // share one resource id; the variant is told apart later by the root view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.activity_persons, LAYOUT_ACTIVITYPERSONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.appbar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.browser_appbar, LAYOUT_BROWSERAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.browser_toolbar, LAYOUT_BROWSERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.connection_lost, LAYOUT_CONNECTIONLOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.part_category_name, LAYOUT_PARTCATEGORYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.part_letter, LAYOUT_PARTLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.part_news, LAYOUT_PARTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.part_person_alphabet, LAYOUT_PARTPERSONALPHABET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.part_person_card, LAYOUT_PARTPERSONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.part_person_news, LAYOUT_PARTPERSONNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.toolbar_categories, LAYOUT_TOOLBARCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.toolbar_filter, LAYOUT_TOOLBARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.toolbar_items, LAYOUT_TOOLBARITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorbevex.R.layout.toolbar_search, LAYOUT_TOOLBARSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.part_news yields 10 (LAYOUT_PARTNEWS), while a resource id that is not
    // registered above yields 0 and the method drops through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so a view from an
      // unregistered layout never reaches the missing-tag exception, while a registered layout
      // whose root has no tag is treated as an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSER: {
          // The literal is the receiver of equals, so a tag of any non-String type simply fails
          // the match and falls through to the IllegalArgumentException naming this layout.
          if ("layout/activity_browser_0".equals(tag)) {
            return new ActivityBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONS: {
          if ("layout/activity_persons_0".equals(tag)) {
            return new ActivityPersonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_persons is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBAR: {
          if ("layout/appbar_0".equals(tag)) {
            return new AppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERAPPBAR: {
          if ("layout/browser_appbar_0".equals(tag)) {
            return new BrowserAppbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_appbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERTOOLBAR: {
          if ("layout/browser_toolbar_0".equals(tag)) {
            return new BrowserToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_toolbar is invalid. Received: " + tag);
        }
        // Two tag spellings are accepted, the plain layout one and the layout-land one, and each
        // yields its own binding class over the same resource id.
        case  LAYOUT_CONNECTIONLOST: {
          if ("layout/connection_lost_0".equals(tag)) {
            return new ConnectionLostBindingImpl(component, view);
          }
          if ("layout-land/connection_lost_0".equals(tag)) {
            return new ConnectionLostBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for connection_lost is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTCATEGORYNAME: {
          if ("layout/part_category_name_0".equals(tag)) {
            return new PartCategoryNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_category_name is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTLETTER: {
          if ("layout/part_letter_0".equals(tag)) {
            return new PartLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_letter is invalid. Received: " + tag);
        }
        // Worked case: layoutId R.layout.part_news with root tag "layout-land/part_news_0" fails
        // the first equals, matches the second and returns a PartNewsBindingLandImpl.
        case  LAYOUT_PARTNEWS: {
          if ("layout/part_news_0".equals(tag)) {
            return new PartNewsBindingImpl(component, view);
          }
          if ("layout-land/part_news_0".equals(tag)) {
            return new PartNewsBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_news is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTPERSONALPHABET: {
          if ("layout/part_person_alphabet_0".equals(tag)) {
            return new PartPersonAlphabetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_person_alphabet is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTPERSONCARD: {
          if ("layout/part_person_card_0".equals(tag)) {
            return new PartPersonCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_person_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTPERSONNEWS: {
          if ("layout/part_person_news_0".equals(tag)) {
            return new PartPersonNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for part_person_news is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCATEGORIES: {
          if ("layout/toolbar_categories_0".equals(tag)) {
            return new ToolbarCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFILTER: {
          if ("layout/toolbar_filter_0".equals(tag)) {
            return new ToolbarFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARITEMS: {
          if ("layout/toolbar_items_0".equals(tag)) {
            return new ToolbarItemsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_items is invalid. Received: " + tag);
        }
        // The landscape tag is tested first here, but because the two tag strings differ, swapping
        // the checks would not change which class is returned.
        case  LAYOUT_TOOLBARSEARCH: {
          if ("layout-land/toolbar_search_0".equals(tag)) {
            return new ToolbarSearchBindingLandImpl(component, view);
          }
          if ("layout/toolbar_search_0".equals(tag)) {
            return new ToolbarSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since each case in
    // the switch either returns a binding or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so even a registered layout with a tagged first view
      // ends at the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the lookup used by getDataBinder: maps a tag string to its R.layout id, with 0
   * meaning no match.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder class is not
    // loaded by this call.
    if (tag == null) {
      return 0;
    }
    // Example: both "layout/toolbar_search_0" and "layout-land/toolbar_search_0" give
    // R.layout.toolbar_search, while an unknown tag gets null from the map and becomes 0 through
    // the ternary instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so 13, any larger id or a negative id
    // yields null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on each call holding one new instance of the mapper from the androidx base
   * adapters package; the capacity of 1 fits that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM runs its static block on first access to sKeys, which only
   * convertBrIdToString performs, so the table is built on that first call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 13 matches the 13 entries put below, one for each constant in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Numbers and names must match BR one for one; for instance 9 here maps to "personsModel",
      // just as BR.personsModel is 9.
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "click");
      sKeys.put(3, "floating");
      sKeys.put(4, "letter");
      sKeys.put(5, "news");
      sKeys.put(6, "person");
      sKeys.put(7, "personAlphabet");
      sKeys.put(8, "persons");
      sKeys.put(9, "personsModel");
      sKeys.put(10, "progressBar");
      sKeys.put(11, "search");
      sKeys.put(12, "toolbar");
    }
  }

  /**
   * Built on the first getLayoutId call with a non-null tag, by the same holder-class rule as
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 22 equals the 22 tags put below: one for each of the 19 layouts plus
     * landscape tags for connection_lost, part_news and toolbar_search.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_browser_0", com.lorbevex.R.layout.activity_browser);
      sKeys.put("layout/activity_main_0", com.lorbevex.R.layout.activity_main);
      sKeys.put("layout/activity_persons_0", com.lorbevex.R.layout.activity_persons);
      sKeys.put("layout/appbar_0", com.lorbevex.R.layout.appbar);
      sKeys.put("layout/browser_appbar_0", com.lorbevex.R.layout.browser_appbar);
      sKeys.put("layout/browser_toolbar_0", com.lorbevex.R.layout.browser_toolbar);
      sKeys.put("layout/connection_lost_0", com.lorbevex.R.layout.connection_lost);
      // The landscape tag maps to the same resource id as the portrait one, so getLayoutId cannot
      // tell the variants apart; only getDataBinder's tag comparison does.
      sKeys.put("layout-land/connection_lost_0", com.lorbevex.R.layout.connection_lost);
      sKeys.put("layout/part_category_name_0", com.lorbevex.R.layout.part_category_name);
      sKeys.put("layout/part_letter_0", com.lorbevex.R.layout.part_letter);
      sKeys.put("layout/part_news_0", com.lorbevex.R.layout.part_news);
      sKeys.put("layout-land/part_news_0", com.lorbevex.R.layout.part_news);
      sKeys.put("layout/part_person_alphabet_0", com.lorbevex.R.layout.part_person_alphabet);
      sKeys.put("layout/part_person_card_0", com.lorbevex.R.layout.part_person_card);
      sKeys.put("layout/part_person_news_0", com.lorbevex.R.layout.part_person_news);
      sKeys.put("layout/progress_bar_0", com.lorbevex.R.layout.progress_bar);
      sKeys.put("layout/toolbar_0", com.lorbevex.R.layout.toolbar);
      sKeys.put("layout/toolbar_categories_0", com.lorbevex.R.layout.toolbar_categories);
      sKeys.put("layout/toolbar_filter_0", com.lorbevex.R.layout.toolbar_filter);
      sKeys.put("layout/toolbar_items_0", com.lorbevex.R.layout.toolbar_items);
      // Order of insertion has no effect here, since the two toolbar_search keys are distinct
      // strings that map to the same value.
      sKeys.put("layout-land/toolbar_search_0", com.lorbevex.R.layout.toolbar_search);
      sKeys.put("layout/toolbar_search_0", com.lorbevex.R.layout.toolbar_search);
    }
  }
}
