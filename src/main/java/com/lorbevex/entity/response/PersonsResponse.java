/*
 * Holds persons grouped under keys plus a list of alphabet characters; NetworkModule registers
 * PersonsAlphabetDeserializer to build it from JSON.
 */
package com.lorbevex.entity.response;

import java.util.ArrayList;

public class PersonsResponse {

   protected ArrayList<PersonsWithKey> persons = new ArrayList<>();

   protected ArrayList<String> alphabet = new ArrayList<String>();

   public ArrayList<String> getAlphabet() {
      return alphabet;
   }

   public void addToAlphabet(String character) {
      alphabet.add(character);
   }

   public ArrayList<PersonsWithKey> getPersons() {
      return persons;
   }

   /**
    * Replaces the list itself, so later addPersons calls append to the list passed here;
    * setAlphabet works the same way for addToAlphabet.
    */
   public PersonsResponse setPersons(ArrayList<PersonsWithKey> persons) {
      this.persons = persons;
      return this;
   }

   public PersonsResponse addPersons(PersonsWithKey item) {
      this.persons.add(item);
      return this;
   }

   public PersonsResponse setAlphabet(ArrayList<String> alphabet) {
      this.alphabet = alphabet;
      return this;
   }
}
