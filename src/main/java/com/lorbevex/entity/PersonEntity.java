package com.lorbevex.entity;

/**
 * One person of the persons list; the slug names the person in the API's paths.
 */
public class PersonEntity {

   /**
    * Each field stays null when the JSON lacks it.
    */
   protected String slug;

   protected String name;

   protected String image;

   public String getSlug() {
      return slug;
   }

   public String getName() {
      return name;
   }

   public String getImage() {
      return image;
   }

}
