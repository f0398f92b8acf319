/*
 * Base for positional sources that fetch their whole data set once into entities and then serve
 * later ranges from that cached list. Subclasses fill entities in loadInitial.
 */
package com.lorbevex.view.paging.dataSource;

import androidx.annotation.NonNull;
import androidx.paging.PositionalDataSource;

import java.util.ArrayList;

public abstract class EntitiesDataSource<T> extends PositionalDataSource<T> {
    protected ArrayList<T> entities;

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<T> callback) {
        if (this.entities == null) {
            callback.onResult(new ArrayList<>());
        } else {
            // Clamps the end to the list size. With 25 entities, start 20 and load size 10, this
            // returns items 20 to 24.
            callback.onResult(this.entities.subList(params.startPosition, getLastPosition(params.startPosition + params.loadSize)));
        }
    }

    protected int getLastPosition(int position) {
        if (this.entities == null) {
            return 0;
        }
        return Math.min(this.entities.size(), position);
    }
}
