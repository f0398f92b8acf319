/*
 * Generic callback for a click on one item; NewsClickListener implements it for NewsEntity.
 */
package com.lorbevex.listener.click;

public interface ClickListener<T> {

   void onClick(T item);

}
