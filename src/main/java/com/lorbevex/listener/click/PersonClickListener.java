/*
 * Callback for a click on one PersonEntity, typed to that class rather than generic like
 * ClickListener.
 */
package com.lorbevex.listener.click;

import com.lorbevex.entity.PersonEntity;

public interface PersonClickListener {

   void onClick(PersonEntity entity);

}
