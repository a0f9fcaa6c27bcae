package dravelio.KuaidiCheck;
/** 快递公司数据：公司列表与客服电话 */
final class CompanyData {
	/** {label, name, code}; row 0 is the 请选择 row, the rest match the spinner arrays */
	static final String[][] companies = {
		{ "请选择快递公司", "", "" },
		{ "顺丰速运", "顺丰", "shunfeng" },
		{ "圆通速递", "圆通", "yuantong" },
		{ "EMS", "EMS", "ems" },
		{ "申通快递", "申通", "shentong" },
		{ "中通快递", "中通", "zhongtong" },
		{ "韵达快递", "韵达", "yunda" },
		{ "天天快递", "天天", "tiantian" },
		{ "百世快递", "百世", "huitongkuaidi" },
		{ "德邦物流", "德邦", "debangwuliu" },
		{ "宅急送", "宅急送", "zhaijisong" },
		{ "京东物流", "京东", "jd" } };
	/** {code, name, phone}: 常用快递 */
	static final String[][] firstGroup = {
		{ "shunfeng", "顺丰速运", "95338" },
		{ "yuantong", "圆通速递", "95554" },
		{ "ems", "EMS", "11183" },
		{ "shentong", "申通快递", "95543" },
		{ "zhongtong", "中通快递", "95311" },
		{ "yunda", "韵达快递", "95546" } };
	/** {code, name, phone}: 其他快递 */
	static final String[][] secondGroup = {
		{ "tiantian", "天天快递", "4001888888" },
		{ "huitongkuaidi", "百世快递", "95320" },
		{ "debangwuliu", "德邦物流", "95353" },
		{ "zhaijisong", "宅急送", "4006789000" },
		{ "jd", "京东物流", "950616" } };
}
