/*
 * Callback for clicks that carry no item.
 */
package com.lorbevex.listener.click;

public interface VoidClickListener {

   void onClick();

}
