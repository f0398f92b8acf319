/*
 * Drives two RecyclerViews for browsing people by letter. One is a six-column grid of alphabet
 * keys; the other is a linear list of persons grouped by key. Each list gets paged LiveData whose
 * data sources are built from the shared PersonsRepository. setRepository must be called before
 * loading, because the factories read that field when they create a data source. Each load method
 * attaches a new layout manager and adapter on every call but builds its LiveData only once.
 */
package com.lorbevex.view.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorbevex.entity.PersonEntity;
import com.lorbevex.entity.response.PersonsWithKey;
import com.lorbevex.repository.PersonsRepository;
import com.lorbevex.view.paging.adapter.AlphabetAdapter;
import com.lorbevex.view.paging.adapter.PersonsAlphabetAdapter;
import com.lorbevex.view.paging.adapter.diff.AlphabetDiffUtilsCallback;
import com.lorbevex.view.paging.adapter.diff.PersonsListDiffUtilsCallback;
import com.lorbevex.view.paging.dataSource.AlphabetDataSource;
import com.lorbevex.view.paging.dataSource.PersonsAlphabetDataSource;

import java.util.concurrent.Executors;

public class PersonsAlphabetViewModel extends AndroidViewModel {

    /**
     * The factories read this when they create each data source, so a replacement applies to
     * sources created at the next invalidation.
     */
    protected PersonsRepository repository;
    protected LiveData<PagedList<String>> alphabet;
    protected LiveData<PagedList<PersonsWithKey>> persons;
    /**
     * Person currently selected. It starts with no value.
     */
    protected MutableLiveData<PersonEntity> activePerson = new MutableLiveData<>();

    public PersonsAlphabetViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<PagedList<String>> getAlphabet() {
        // Null until loadAlphabet has run, and getPersons is likewise null until loadPersons has
        // run.
        return alphabet;
    }

    public LiveData<PagedList<PersonsWithKey>> getPersons() {
        return persons;
    }

    public PersonsAlphabetViewModel setRepository(PersonsRepository repository) {
        this.repository = repository;

        return this;
    }

    public MutableLiveData<PersonEntity> getActivePerson() {
        return activePerson;
    }

    public PersonsAlphabetViewModel loadAlphabet(RecyclerView list) {
        // Six equal columns, so 36 keys fill six rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplication(), 6);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        list.setLayoutManager(layoutManager);
        // The adapter is replaced on each call, but nothing here sends the paged list to it.
        list.setAdapter(new AlphabetAdapter(new AlphabetDiffUtilsCallback()));

        // LiveData is built once per view model. Later calls only reattach the layout manager and
        // adapter.
        if (alphabet != null) {
            return this;
        }

        // A page size equal to the initial hint lets the first page and any later page each bring
        // up to 36 keys.
        PagedList.Config config = new PagedList.Config.Builder()
            .setInitialLoadSizeHint(36) // load every letter asap
            .setPageSize(36)
            .setEnablePlaceholders(false)
            .build();

        alphabet = new LivePagedListBuilder<Integer, String>(
            new DataSource.Factory<Integer, String>() {
                public DataSource<Integer, String> create() {
                    // A new AlphabetDataSource is made for each invalidation, using the repository
                    // field as it is at that moment.
                    return new AlphabetDataSource(repository);
                }
            },
            config
        )
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .build();

        return this;
    }

    public PersonsAlphabetViewModel loadPersons(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(getApplication()));
        // As with the alphabet, the list gets a new adapter on every call and is filled by whoever
        // observes getPersons.
        list.setAdapter(new PersonsAlphabetAdapter(new PersonsListDiffUtilsCallback()));

        if (persons != null) {
            return this;
        }

        PagedList.Config config = new PagedList.Config.Builder()
            .setInitialLoadSizeHint(36)
            .setPageSize(36)
            .setEnablePlaceholders(false)
            .build();

        persons = new LivePagedListBuilder<Integer, PersonsWithKey>(
            new DataSource.Factory<Integer, PersonsWithKey>() {
                public DataSource<Integer, PersonsWithKey> create() {
                    // Created anew after each invalidation, which makes both lists fetch from the
                    // repository again.
                    return new PersonsAlphabetDataSource(repository);
                }
            },
            config
        )
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .build();

        return this;
    }

    /**
     * Call this only after both loadAlphabet and loadPersons, since each field is null until its
     * load method runs.
     */
    public void invalidate() {
        if (alphabet.getValue() != null) {
            alphabet.getValue().getDataSource().invalidate();
        }

        if (persons.getValue() != null) {
            persons.getValue().getDataSource().invalidate();
        }
    }

}
