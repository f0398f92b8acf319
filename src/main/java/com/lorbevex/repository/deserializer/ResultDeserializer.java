/*
 * Generic Gson deserializer that unwraps a response envelope. For an object, it tries the
 * configured keys in order and parses the first member present as T. If none is present, it parses
 * the whole object as T. Input that is not an object is parsed as an array.
 */
package com.lorbevex.repository.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ResultDeserializer<T> implements JsonDeserializer<T> {

    /**
     * Candidate wrapper keys. Order matters: the first key found in the object wins.
     */
    protected ArrayList<String> keys = new ArrayList<>();

    public ResultDeserializer(String key) {
        keys.add(key);
    }

    public ResultDeserializer(ArrayList<String> keys) {
        // Keeps the caller's list object itself, so later changes to that list change which keys
        // are tried.
        this.keys = keys;
    }

    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonObject()) {
            for(String key : keys) {
                JsonElement result = json.getAsJsonObject().get(key);

                if (result != null) {
                    // gson is immutable
                    return new Gson().fromJson(result, typeOfT);
                }
            }

            return new Gson().fromJson(json.getAsJsonObject(), typeOfT);
        }

        // getAsJsonArray throws IllegalStateException when the element is a primitive or JSON
        // null.
        return new Gson().fromJson(json.getAsJsonArray(), typeOfT);
    }
}
