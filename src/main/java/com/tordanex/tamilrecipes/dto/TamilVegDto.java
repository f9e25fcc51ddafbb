package com.tordanex.tamilrecipes.dto;

/**
 * One recipe of a category list: its title and description as read from the asset.
 */
public class TamilVegDto {
    private String textTitle;
    private String textDescription;

    public String getTextTitle() {
        return textTitle;
    }

    public void setTextTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public String getTextDescription() {
        return textDescription;
    }

    public void setTextDescription(String textDescription) {
        this.textDescription = textDescription;
    }
}
