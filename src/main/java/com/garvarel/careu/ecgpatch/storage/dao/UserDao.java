package com.garvarel.careu.ecgpatch.storage.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.garvarel.careu.ecgpatch.storage.entity.User;

import io.reactivex.Single;

/**
 * The local account: one row at most, the user who is logged in.
 */
@Dao
public interface UserDao {

    @Insert
    void insertUserInfo(User users);

    @Update
    void updateUserInfo(User user);

    @Query("DELETE FROM userNew")
    void deleteAllUsers();

    /**
     * Fails with EmptyResultSetException when nobody is logged in.
     */
    @Query("SELECT * FROM userNew LIMIT 0,1")
    Single<User> getUserInfo();

    @Query("SELECT * FROM userNew LIMIT 0,1")
    User getUserInfoDirect();
}
