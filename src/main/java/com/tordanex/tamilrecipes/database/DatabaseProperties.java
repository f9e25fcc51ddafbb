/*
 * Names the favourites table and its columns as interface fields, which are implicitly public,
 * static and final, so the four implementing database classes read them unqualified.
 */
package com.tordanex.tamilrecipes.database;

public interface  DatabaseProperties {

    public String TABLE_FAVOURITES               = "favouries";

    public String FAVOURITES_ID                  = "favourites_id";

    public String FAVOURITES_TITLE               = "favourites_title";

    public String FAVOURITES_DESCRIPTION         = "favourites_description";

    public String FAVOURITES_FONT                = "favourites_font";

    public String FAVOURITES_DRAWABLE            = "favourites_drawable";


}
