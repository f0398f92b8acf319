/*
 * Opens and closes three toolbar panels: filter, search and categories. load() has to run first;
 * onClick returns false while any panel is unset, but hideAll and isAnyShown use the panels
 * without checking. A menu click hides the other two panels at once and slides the chosen one down
 * if it was INVISIBLE, or up otherwise. The AnimationService that animates them is injected
 * through the App's component in the constructor.
 */
package com.lorbevex.listener.click;

import android.view.View;

import com.lorbevex.R;
import com.lorbevex.app.App;
import com.lorbevex.databinding.ToolbarItemsBinding;
import com.lorbevex.service.AnimationService;

import javax.inject.Inject;

public class MenuClickListener {

   @Inject
   AnimationService animationService;

   protected View toolbarFilter;

   protected View toolbarCategories;

   protected View toolbarSearch;

   public MenuClickListener(App app)
   {
      app.getComponent().inject(this);
   }

   public boolean onClick(Integer id) {
      if(this.toolbarFilter == null || this.toolbarSearch == null || this.toolbarCategories == null) {
         return false;
      }

      // Switching on an Integer unboxes it, so a null id throws NullPointerException; an id
      // matching no case returns false.
      switch (id)
      {
         case R.id.toolbar_filter_button:
            return menuFilterClicked();

         case R.id.toolbar_search_button:
            return menuSearchClicked();

         case R.id.toolbar_menu_button:
            return menuCategoriesClicked();

         default:
            return false;
      }
   }

   public void load(ToolbarItemsBinding toolbar) {
      this.toolbarFilter = toolbar.toolbarFilterWrap.getRoot();
      this.toolbarCategories = toolbar.toolbarCategoriesWrap.getRoot();
      this.toolbarSearch = toolbar.toolbarSearchWrap.getRoot();
   }

   /**
    * Any visibility other than INVISIBLE counts as shown, so a panel set to GONE is also slid up.
    */
   public void hideAll() {
      if(this.toolbarCategories.getVisibility() != View.INVISIBLE) {
         animationService.slideUp(this.toolbarCategories);
      }
      if(this.toolbarSearch.getVisibility() != View.INVISIBLE) {
         animationService.slideUp(this.toolbarSearch);
      }
      if(this.toolbarFilter.getVisibility() != View.INVISIBLE) {
         animationService.slideUp(this.toolbarFilter);
      }
   }

   public boolean isAnyShown()
   {
      return this.toolbarFilter.getVisibility() != View.INVISIBLE
         || this.toolbarCategories.getVisibility() != View.INVISIBLE
         || this.toolbarSearch.getVisibility() != View.INVISIBLE;
   }

   /**
    * Returns true when closing and false when opening. Example: with filter INVISIBLE, a filter
    * click makes search and categories INVISIBLE, slides filter down and returns false; a later
    * click while filter is not INVISIBLE slides it up and returns true.
    */
   protected boolean menuFilterClicked() {
      this.toolbarCategories.setVisibility(View.INVISIBLE);
      this.toolbarSearch.setVisibility(View.INVISIBLE);

      if(this.toolbarFilter.getVisibility() != View.INVISIBLE) {
         animationService.slideUp(this.toolbarFilter);
         return true;
      } else {
         animationService.slideDown(this.toolbarFilter);
         return false;
      }
   }

   protected boolean menuCategoriesClicked() {
      this.toolbarFilter.setVisibility(View.INVISIBLE);
      this.toolbarSearch.setVisibility(View.INVISIBLE);

      if(this.toolbarCategories.getVisibility() != View.INVISIBLE) {
         animationService.slideUp(this.toolbarCategories);
         return true;
      } else {
         animationService.slideDown(this.toolbarCategories);
         return false;
      }
   }

   protected boolean menuSearchClicked() {
      this.toolbarFilter.setVisibility(View.INVISIBLE);
      this.toolbarCategories.setVisibility(View.INVISIBLE);

      if(this.toolbarSearch.getVisibility() != View.INVISIBLE) {
         animationService.slideUp(this.toolbarSearch);
         return true;
      } else {
         animationService.slideDown(this.toolbarSearch);
         return false;
      }
   }
}
