package com.garvarel.careu.ecgpatch.data.dto;

/**
 * A search of the doctor list: the stored entity with accessors.
 */
public class Search extends com.garvarel.careu.ecgpatch.storage.entity.Search {

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
