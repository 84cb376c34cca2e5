package com.fenrilor.docbao24h.model;

/**
 * dùng để update lại khi hide web sife
 */
public class OnHideWebsiteEvent {
}
