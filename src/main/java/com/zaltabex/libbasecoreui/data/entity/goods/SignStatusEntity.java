package com.zaltabex.libbasecoreui.data.entity.goods;

/** The sign/subscribe state the backend reports for a subscription good. */
public class SignStatusEntity {
}
