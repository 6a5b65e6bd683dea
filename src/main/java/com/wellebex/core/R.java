package com.wellebex.core;

public final class R {
	public static final class integer {
		/** 数据库版本 */
		public static final int wellebex_app_db_version = 0x7f0b0005;
	}

	public static final class raw {
		/** 参数配置文件 */
		public static final int hsinject = 0x7f060001;
	}

	public static final class string {
		/** 数据库名 */
		public static final int wellebex_app_db_name = 0x7f07001b;
		public static final int wellebex_app_extra_application = 0x7f07001f;
		/** httpManager */
		public static final int wellebex_app_http_manager = 0x7f070022;
		/** serverManager */
		public static final int wellebex_app_server_manager = 0x7f070031;
	}

}
