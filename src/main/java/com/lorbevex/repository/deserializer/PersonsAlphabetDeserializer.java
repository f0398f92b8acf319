/*
 * Gson deserializer that reads an object whose "persons" member maps keys to arrays of people and
 * builds a PersonsResponse from it. Each key becomes a PersonsWithKey group, and the groups are
 * sorted by key. Then each key is added to the response's alphabet in that sorted order. Input
 * that is not a JSON object yields null instead of a response.
 */
package com.lorbevex.repository.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.lorbevex.entity.PersonEntity;
import com.lorbevex.entity.response.PersonsResponse;
import com.lorbevex.entity.response.PersonsWithKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class PersonsAlphabetDeserializer implements JsonDeserializer {

    /**
     * Top-level member that deserialize reads. When it is absent, the response comes back with no
     * groups and an empty alphabet.
     */
    protected static String KEY_PERSONS = "persons";

    @Override
    public PersonsResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        PersonsResponse response = new PersonsResponse();

        if (json.isJsonObject()) {
            JsonElement listJson = json.getAsJsonObject().get(KEY_PERSONS);

            if (listJson != null) {
                // getAsJsonObject throws IllegalStateException when the persons value is not a
                // JSON object, for example an array or JSON null.
                for (Map.Entry<String, JsonElement> entry : listJson.getAsJsonObject().entrySet()) {
                    response.addPersons(
                        new PersonsWithKey()
                            .setKey(entry.getKey())
                            .setPersons(
                                extractEntities(entry.getValue())
                            )
                    );
                }

                // sort alphabetically
                Collections.sort(response.getPersons(), (val1, val2) -> {
                    // Keys compare case-insensitively first. Only on a tie, as with "a" and "A",
                    // does the case-sensitive compareTo decide, so "A" (code 65) sorts before "a"
                    // (code 97).
                    int direction = String.CASE_INSENSITIVE_ORDER.compare(val1.getKey(), val2.getKey());

                    return direction == 0
                        ? val1.getKey().compareTo(val2.getKey()) // if strings are equal return their codes difference
                        : direction;
                });
            }

            // This runs after sorting, so the alphabet holds the keys in the same order as the
            // groups.
            for(PersonsWithKey person : response.getPersons()) {
                response.addToAlphabet(person.getKey());
            }

            return response;
        }

        return null;
    }

    /**
     * Parses one key's array into a list of PersonEntity. The anonymous TypeToken subclass keeps
     * the generic element type, which type erasure would otherwise lose.
     */
    protected ArrayList<PersonEntity> extractEntities(JsonElement json) {
        // gson is immutable
        return new Gson().fromJson(
            json,
            new TypeToken<ArrayList<PersonEntity>>(){}.getType()
        );
    }
}
