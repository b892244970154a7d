package com.pelbetra.base.models;

/** The community a feed belongs to. */
public class Community {
}
