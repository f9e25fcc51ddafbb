package com.tordanex.tamilrecipes.dto;

/**
 * One saved favourite: a recipe with the font and drawable resource of the list it came from.
 */
public class FavouritesDto extends TamilVegDto {
    private String font;
    private int drawableResource;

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
