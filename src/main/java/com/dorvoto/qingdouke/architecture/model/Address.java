package com.dorvoto.qingdouke.architecture.model;

public class Address {
}
