/*
 * One group of persons under a single key string, with setters that return this. The persons list
 * starts null, so getPersons returns null until setPersons is called.
 */
package com.lorbevex.entity.response;

import com.lorbevex.entity.PersonEntity;

import java.util.ArrayList;

public class PersonsWithKey {

   // letter
   protected String key;

   // persons per character
   protected ArrayList<PersonEntity> persons;

   public String getKey() {
      return key;
   }

   public PersonsWithKey setKey(String key) {
      this.key = key;
      return this;
   }

   public ArrayList<PersonEntity> getPersons() {
      return persons;
   }

   public PersonsWithKey setPersons(ArrayList<PersonEntity> persons) {
      this.persons = persons;
      return this;
   }
}
