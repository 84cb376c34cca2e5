package com.fenrilor.docbao24h.model;

/**
 * on change layout home large or small
 */
public class OnChangeLayoutEvent {
}
