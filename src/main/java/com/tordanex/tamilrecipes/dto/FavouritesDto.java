package com.tordanex.tamilrecipes.dto;

/**
 * One saved favourite: the recipe with the font and drawable resource of the list it came from.
 */
public class FavouritesDto {
    private String textTitle;
    private String textDescription;
    private String font;
    private int drawableResource;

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

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public int getDrawableResource() {
        return drawableResource;
    }

    public void setDrawableResource(int drawableResource) {
        this.drawableResource = drawableResource;
    }
}
