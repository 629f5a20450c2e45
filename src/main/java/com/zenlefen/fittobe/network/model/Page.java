package com.zenlefen.fittobe.network.model;

import java.util.List;

import lombok.Getter;

/**
 * One page of a paged server list; the items are in content.
 */
@Getter
public class Page<T> {
    private List<T> content;
}
