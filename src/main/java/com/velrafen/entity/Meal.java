package com.velrafen.entity;

public class Meal {
}
