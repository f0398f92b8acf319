package com.lorbevex.entity;

import com.lorbevex.view.paging.adapter.NewsAdapter;

/**
 * One news item as the API serves it; Gson fills the fields by their JSON names.
 */
public class NewsEntity implements NewsListEntity {

   protected String id;

   protected String title;

   protected String imgLink;

   /**
    * The category id as a string; null when the item has none.
    */
   protected String rankerCategoryId;

   protected String domain;

   /**
    * Stays 0 when the JSON lacks the field.
    */
   protected int clicks;

   public String getId() {
      return id;
   }

   public String getTitle() {
      return title;
   }

   public String getImgLink() {
      return imgLink;
   }

   public String getRankerCategoryId() {
      return rankerCategoryId;
   }

   public String getDomain() {
      return domain;
   }

   public int getClicks() {
      return clicks;
   }

   /**
    * This is always NewsAdapter.ITEM_TYPE_NEWS, whatever the fields hold.
    */
   public int getType() {
      return NewsAdapter.ITEM_TYPE_NEWS;
   }

}
