package com.fenrilor.docbao24h.tienich.calendar

val CHI = arrayOf(
    "Tý",
    "Sửu",
    "Dần",
    "Mão",
    "Thìn",
    "Tỵ",
    "Ngọ",
    "Mùi",
    "Thân",
    "Dậu",
    "Tuất",
    "Hợi"
)
/**
 * Index 0 here is Canh, whereas LunarCan maps 0 to Giáp, so the two orderings differ.
 */
val CAN = arrayOf(
    "Canh",
    "Tân",
    "Nhâm",
    "Quý",
    "Giáp",
    "Ất",
    "Bính",
    "Đinh",
    "Mậu",
    "Kỷ"
)

// 24 tiết khí: tên -> (ngày, tháng)
val TIET_KHI = hashMapOf(
    ("Lập xuân" to (5 to 2)),
    ("Vũ thủy" to (19 to 2)),
    ("Kinh trập" to (6 to 3)),
    ("Xuân phân" to (21 to 3)),
    ("Thanh minh" to (5 to 4)),
    ("Cốc vũ" to (21 to 4)),
    ("Lập hạ" to (6 to 5)),
    ("Tiểu mãn" to (22 to 5)),
    ("Mang chủng" to (6 to 6)),
    ("Hạ chí" to (22 to 6)),
    ("Tiểu thử" to (8 to 7)),
    ("Đại thử" to (23 to 7)),
    ("Lập thu" to (8 to 8)),
    ("Xử thử" to (24 to 8)),
    ("Bạch lộ" to (8 to 9)),
    ("Thu phân" to (24 to 9)),
    ("Hàn lộ" to (9 to 10)),
    ("Sương giáng" to (24 to 10)),
    ("Lập đông" to (8 to 11)),
    ("Tiểu tuyết" to (23 to 11)),
    ("Đại tuyết" to (8 to 12)),
    ("Đông chí" to (22 to 12)),
    ("Tiểu hàn" to (6 to 1)),
    ("Đại hàn" to (21 to 1))
)

val GIO_HD = arrayOf(
    "110100101100", "001101001011", "110011010010",
    "101100110100", "001011001101", "010010110011"
)

/**
 * Rotates right by d. For example, [a,b,c,d] with d=1 gives [d,a,b,c], and d=4 returns the same
 * array.
 */
internal fun <T> Array<T>.rightCycle(d: Int): Array<T> {
    // An empty array makes this modulo divide by zero.
    val cycle = d % size
    return if (cycle == 0) this else sliceArray(size - cycle until size) + sliceArray(0 until size - cycle)
}
