package com.fenrilor.docbao24h.tienich.calendar

// Doi tuong gio hoang dao
data class TechlabGioHoangDao(var chi: LunarChi, var from : Int, var to : Int)
