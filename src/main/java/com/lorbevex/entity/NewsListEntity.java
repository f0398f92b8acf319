/*
 * Common shape for news-list rows: a title plus an item type code taken from NewsAdapter's
 * constants.
 */
package com.lorbevex.entity;

public interface NewsListEntity {

   String getTitle();
   int getType();

}
