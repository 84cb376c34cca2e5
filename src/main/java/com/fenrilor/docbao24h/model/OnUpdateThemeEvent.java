package com.fenrilor.docbao24h.model;

/**
 * Event update changethem
 */
public class OnUpdateThemeEvent {
}
