package com.milarix.lionrenovation.bean;

public class MyOrderDetailResponse {
}
