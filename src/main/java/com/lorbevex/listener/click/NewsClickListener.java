package com.lorbevex.listener.click;

import android.content.Intent;

import com.google.gson.Gson;
import com.lorbevex.activity.BrowserActivity;
import com.lorbevex.app.App;
import com.lorbevex.entity.NewsEntity;
import com.lorbevex.service.UrlService;

import javax.inject.Inject;

/**
 * Opens the browser screen for a clicked news entity; a null entity is ignored.
 */
public class NewsClickListener implements ClickListener<NewsEntity> {

   @Inject
   protected App app;

   @Inject
   UrlService urlService;

   @Inject
   Gson gson;

   public NewsClickListener(App app) {
      app.getComponent().inject(this);
   }

   public void onClick(NewsEntity entity) {
      if(entity == null) {
         return;
      }

      openLink(entity);
   }

   protected void openLink(NewsEntity entity) {
      Intent intent = new Intent(app, BrowserActivity.class);
      // Required because the activity is started from the application context rather than from an
      // activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // The entity is passed as JSON under BrowserActivity's key, so the receiving activity must
      // read that key and decode it with a matching Gson.
      intent.putExtra(BrowserActivity.EXTRA_NEWS_ENTITY, gson.toJson(entity));
      app.startActivity(intent);
   }

}
