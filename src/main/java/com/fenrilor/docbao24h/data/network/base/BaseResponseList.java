package com.fenrilor.docbao24h.data.network.base;

import java.util.List;

/**
 * Envelope of the API replies whose data is a list.
 */
public class BaseResponseList<T> extends BaseResponse<List<T>> {
}
