/*
 * Declares the Room queries on the search table: adding a name, clearing every row, an exact
 * lookup by name, and a substring match delivered as a Single.
 */
package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.garvarel.careu.ecgpatch.storage.entity.Search;

import io.reactivex.Single;

import java.util.List;

/**
 * The doctor search history.
 */
@Dao
public interface SearchDao {

    @Insert
    void addSearch(Search search);

    @Query("DELETE FROM search")
    void deleteAllSearch();

    /**
     * Null when the name was never searched.
     */
    @Query("SELECT * FROM search WHERE name=:name LIMIT 0,1")
    Search getSearchByName(String name);

    /**
     * Finds name anywhere inside a stored name, ignoring ASCII case. A null name makes the whole
     * pattern NULL, so nothing matches.
     */
    @Query("SELECT * FROM search WHERE name LIKE '%' || :name || '%'")
    Single<List<Search>> getSearchLikeByName(String name);
}
