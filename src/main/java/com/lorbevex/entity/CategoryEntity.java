/*
 * A news-list row holding only a title, whose type is always NewsAdapter.ITEM_TYPE_CATEGORY;
 * setTitle returns this for chaining.
 */
package com.lorbevex.entity;

import com.lorbevex.view.paging.adapter.NewsAdapter;

public class CategoryEntity implements NewsListEntity {

   protected String title;

   public String getTitle() {
      return title;
   }

   public CategoryEntity setTitle(String title) {
      this.title = title;
      return this;
   }

   public int getType() {
      return NewsAdapter.ITEM_TYPE_CATEGORY;
   }

}
