/*
 * Room queries on the AlbumJson table: all rows with one exact title, and each distinct title
 * once.
 */
package com.prilania.base.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.base.entitys.AlbumJson;

import java.util.List;

@Dao
public interface AlbumDao {

    @Query("SELECT * FROM AlbumJson WHERE title = :title")
    List<AlbumJson> getAlbumByTitle(String title);

    @Query("SELECT DISTINCT title FROM AlbumJson")
    List<String> getTitles();
}
